/*
 * Declares a public class named Third with no fields or methods.
 */
package com.melsaria.child.config;

public class Third {
}
