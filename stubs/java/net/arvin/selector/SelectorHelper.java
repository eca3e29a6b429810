// Stand-in for the picture selector (net.arvin.selector, not served): picks pictures through the
// system picker. The caller's activity gets, in onActivityResult with its request code and
// RESULT_OK, the file paths of the picked pictures as the string list extra KEY_BACK_PICTURES
// ("key_back_pictures"). Needs SelectorActivity in the manifest.
package net.arvin.selector;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class SelectorHelper {
    public static final String KEY_BACK_PICTURES = "key_back_pictures";

    static final String KEY_MAX_COUNT = "key_max_count";
    static final String KEY_SELECTED = "key_selected_pictures";
    static final String KEY_CROP = "key_crop";
    static final String KEY_CAMERA = "key_camera";

    private SelectorHelper() {
    }

    /**
     * One picture. withCrop / withCamera: the caller's choice of cropping and of a camera entry;
     * the system picker here offers what the device offers.
     */
    public static void selectSinglePicture(Activity activity, boolean withCrop, boolean withCamera, int requestCode) {
        Intent intent = new Intent(activity, SelectorActivity.class);
        intent.putExtra(KEY_MAX_COUNT, 1);
        intent.putExtra(KEY_CROP, withCrop);
        intent.putExtra(KEY_CAMERA, withCamera);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Up to maxCount pictures. The ones already selected are kept first in the result; picked ones
     * are added after them up to maxCount.
     */
    public static void selectPictures(Activity activity, int maxCount, boolean withCamera, ArrayList<String> selectedPictures, int requestCode) {
        Intent intent = new Intent(activity, SelectorActivity.class);
        intent.putExtra(KEY_MAX_COUNT, maxCount);
        intent.putExtra(KEY_CAMERA, withCamera);
        if (selectedPictures != null) intent.putStringArrayListExtra(KEY_SELECTED, new ArrayList<>(selectedPictures));
        activity.startActivityForResult(intent, requestCode);
    }
}
