// Stand-in for FlutterBoost (com.idlefish.flutterboost), written for this project.
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {
    void onEvent(String key, Map<String, Object> args);
}
