package com.melsaria.child.binding;

/**
 * Holds the text of a form's fields for two-way binding: the layouts write each edit back through
 * the setters, and the screens read the current values through the getters (or the fields) when
 * the user confirms. It is a plain holder, not observable: a change made here shows in the views
 * only when the screen sets the holder on its binding again.
 */
public class BindingText {
    /**
     * A single field's text, such as a phone number, a code or a suggestion.
     */
    public String text;

    /**
     * The heading shown above a single field.
     */
    public String title;

    public String username;

    public String password;

    public String confirmPassword;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }
}
