package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * Element of ScoreAndInput.inputKeys. Nothing reads its members, so it declares no fields.
 */
public class TextModel implements Serializable {

    private static final long serialVersionUID = 7321790227641383056L;
}
