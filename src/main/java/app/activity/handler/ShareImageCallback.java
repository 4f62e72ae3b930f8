/*
 * Runs after the permission request with code 8 reports back. It decodes the bundled share poster,
 * saves it into the device gallery through MediaStore, and opens a system chooser that sends the
 * saved image's content URI with ACTION_SEND.
 */
package app.activity.handler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import app.util.PermissionHelper.PermissionListener;

import com.bribeza.walking.R;
import com.bribeza.walking.activity.main.ShareActivity;

public class ShareImageCallback implements PermissionListener {
    public final ShareActivity activity;

    public ShareImageCallback(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int requestCode) {
        // Other request codes are ignored, so the requesting side must use 8 for the share to
        // happen.
        if (requestCode == 8) {
            // Passing null options decodes the resource with default settings.
            Bitmap bm = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.share_poster, null);
            String saved = MediaStore.Images.Media.insertImage(ShareActivity.getActivity(activity).getContentResolver(), bm, null, null);
            // The gallery may refuse the image; there is then nothing to share.
            if (saved == null) {
                return;
            }
            Uri uri = Uri.parse(saved);
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            activity.startActivity(Intent.createChooser(share, "趣步赚"));
        }
    }
}
