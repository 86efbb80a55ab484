package com.melsaria.child.eventbus.novate;

import com.melsaria.child.model.SmsCode;

/**
 * Posted by NovateResponse for the checkSmsCode reply.
 */
public class NovateCheckSmsCodeEvent {

    private final SmsCode smsCode;

    public NovateCheckSmsCodeEvent(SmsCode smsCode) {
        this.smsCode = smsCode;
    }

    public SmsCode getSmsCode() {
        return smsCode;
    }
}
