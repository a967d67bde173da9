// Stand-in for the RongCloud IM SDK (io.rong), written for this project.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class ImageMessage extends MessageContent {
}
