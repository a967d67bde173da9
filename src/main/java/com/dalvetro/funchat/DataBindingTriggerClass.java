/*
 * Empty class that carries only the @BindingBuildInfo annotation and holds no code or state.
 */
package com.dalvetro.funchat;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
