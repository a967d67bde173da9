// Stand-in for the Facebook Share SDK (facebook-share/facebook-common), written for this project.
package com.facebook.share.model;

public abstract class ShareMedia {
}
