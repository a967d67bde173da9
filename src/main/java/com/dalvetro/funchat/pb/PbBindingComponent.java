/*
 * Declares an empty interface with no methods or constants.
 */
package com.dalvetro.funchat.pb;

public interface PbBindingComponent {}
