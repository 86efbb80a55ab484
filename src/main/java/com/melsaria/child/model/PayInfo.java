/*
 * Holds the payment details for the year book: the receiving account, a QR code image address, and
 * the amount.
 */
package com.melsaria.child.model;

import java.io.Serializable;

/**
 * How to pay for the year book.
 */
public class PayInfo implements Serializable {

    private static final long serialVersionUID = -9022796373018519420L;

    public String name; //收款账号
    public String imageUrl; //收款二维码
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    public String payMoney; //金额

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }
}
