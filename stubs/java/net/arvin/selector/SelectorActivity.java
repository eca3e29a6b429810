// Stand-in for the picture selector (net.arvin.selector, not served): the screen SelectorHelper
// starts. It opens the system picker (ACTION_GET_CONTENT, image/*), copies each picked picture to a
// file in the app's cache and answers with their paths under SelectorHelper.KEY_BACK_PICTURES.
package net.arvin.selector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class SelectorActivity extends Activity {
    private static final int REQUEST_PICK = 0x5e1;

    private int maxCount;
    private ArrayList<String> selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount = Math.max(1, getIntent().getIntExtra(SelectorHelper.KEY_MAX_COUNT, 1));
        selected = getIntent().getStringArrayListExtra(SelectorHelper.KEY_SELECTED);
        if (selected == null) selected = new ArrayList<>();
        if (savedInstanceState != null) return;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        try {
            startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        if (maxCount > 1) paths.addAll(selected);
        for (Uri uri : uris) {
            if (paths.size() >= maxCount) break;
            String path = copyToCache(uri);
            if (path != null) paths.add(path);
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putStringArrayListExtra(SelectorHelper.KEY_BACK_PICTURES, paths);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    /** A file path for the picture: the file itself for a file:// URI, else a copy in the cache. */
    private String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) return uri.getPath();
        File dir = new File(getCacheDir(), "selector");
        if (!dir.exists() && !dir.mkdirs()) return null;
        File target = new File(dir, "picture_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode()) + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
