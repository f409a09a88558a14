/*
 * Turns one JSON body into two app lists. The main list is appended to the static remoteApps and
 * cachedApps lists and to the activity's mainApps. The back list replaces the static backAppList
 * and is appended to backApps. Both are then saved under their keys.
 */
package com;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorlatra.videocutter.ui.AlphaStartActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Parses alpha_dream.php's answer ({"main": [apps], "back": [apps]}) into the activity's lists
 * and saves the main and back lists.
 */
public class ResponseHandler {
    public AlphaStartActivity activity;

    public ResponseHandler(AlphaStartActivity activity) {
        this.activity = activity;
    }

    /**
     * The body is parsed whatever responseCode holds.
     */
    public void handle(int responseCode, String body) {
        HashMap<String, ArrayList<AppInfo>> lists = new Gson().fromJson(body, new TypeToken<HashMap<String, ArrayList<AppInfo>>>() {
        }.getType());
        ArrayList<AppInfo> main = lists.get("main");
        ArrayList<AppInfo> back = lists.get("back");
        AlphaStartActivity.remoteApps.addAll(main);
        AlphaStartActivity.cachedApps.addAll(main);
        // Clearing first leaves backAppList holding only this reply, while the main lists keep
        // earlier entries.
        AlphaStartActivity.backAppList.clear();
        AlphaStartActivity.backAppList.addAll(back);
        activity.mainApps.addAll(main);
        activity.backApps.addAll(back);
        activity.saveAppList(activity, AlphaStartActivity.cacheKey, main);
        activity.saveAppList(activity, AlphaStartActivity.backListKey, back);
    }
}
