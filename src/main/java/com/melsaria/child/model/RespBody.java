package com.melsaria.child.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The envelope of every server reply. Callers take entries of data by key and map them with
 * fastjson. Most use the raw type, where getData() is a Map; T lets a caller name the map type.
 */
public class RespBody<T extends Map<String, Object>> implements Serializable {

    private static final long serialVersionUID = 6140245830163364702L;

    private Integer code; //200 成功, 300 需绑定, 400 登录过期, 500 错误
    private String msg;
    /**
     * Held as a HashMap, the map fastjson builds for it, so a caller naming
     * RespBody<HashMap<String, Object>> gets the object it expects.
     */
    private HashMap<String, Object> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @SuppressWarnings("unchecked")
    public T getData() {
        return (T) data;
    }

    public void setData(HashMap<String, Object> data) {
        this.data = data;
    }
}
