package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * Element of TemplateCommon.data. Nothing reads its members, so it declares no fields.
 */
public class TemplateMinVo implements Serializable {

    private static final long serialVersionUID = 4258821832215525631L;
}
