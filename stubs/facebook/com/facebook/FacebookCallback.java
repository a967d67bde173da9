// Stand-in for the Facebook Share SDK (facebook-share/facebook-common), written for this project.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
