// Stand-in for the Branch deep-linking SDK (io.branch.referral), which no registry here serves:
// only the members the app calls. A session reports no Branch link, so launches go on as plain
// launches.
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        callback.onInitFinished(new JSONObject(), null);
        return true;
    }
}
