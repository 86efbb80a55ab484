package com.melsaria.child.model.template;

import java.io.Serializable;

/**
 * Element of ScoreAndInput.scoreText. Nothing reads its members, so it declares no fields.
 */
public class ScoreModel implements Serializable {

    private static final long serialVersionUID = 8074728572412741511L;
}
