/*
 * Ordered login flow stages, from the splash screen through to the home page.
 */
package com.dalvetro.funchat.client.login.manager

enum class LoginStep {
    SplashPageStep,
    LoginPageStep,
    PhonePageStep,
    UserInfoPageStep,
    HomePageStep
}
