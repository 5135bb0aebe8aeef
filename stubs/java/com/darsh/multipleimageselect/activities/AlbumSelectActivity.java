// Stand-in for the MultipleImageSelect library's picker (com.darsh.multipleimageselect), written for this app.
package com.darsh.multipleimageselect.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.darsh.multipleimageselect.models.Image;

import java.util.ArrayList;

/**
 * Lists the device's images as rows to tick, up to the "limit" extra. The Done button returns
 * RESULT_OK with the ticked ones as the "images" ArrayList of Image. The layout is built in code.
 */
public class AlbumSelectActivity extends Activity {

    private static final int REQUEST_READ_IMAGES = 1;

    private final ArrayList<Image> images = new ArrayList<>();
    private ArrayAdapter<Image> adapter;
    private ListView listView;
    private int limit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        limit = getIntent().getIntExtra("limit", Integer.MAX_VALUE);

        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TypedValue checkMark = new TypedValue();
        getTheme().resolveAttribute(android.R.attr.listChoiceIndicatorMultiple, checkMark, true);
        adapter = new ArrayAdapter<Image>(this, 0, images) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) convertView;
                if (row == null) {
                    row = new CheckedTextView(getContext());
                    row.setCheckMarkDrawable(checkMark.resourceId);
                    row.setGravity(Gravity.CENTER_VERTICAL);
                    row.setMinHeight(padding * 3);
                    row.setPadding(padding, 0, padding, 0);
                }
                row.setText(getItem(position).name);
                return row;
            }
        };

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listView.getCheckedItemCount() > limit) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(AlbumSelectActivity.this, "You can pick up to " + limit + " images", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<Image> selected = new ArrayList<>();
                SparseBooleanArray checked = listView.getCheckedItemPositions();
                for (int i = 0; i < images.size(); i++) {
                    if (checked.get(i)) {
                        selected.add(images.get(i));
                    }
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("images", selected));
                finish();
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_IMAGES);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_IMAGES && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /** Reads every image's name and path from the MediaStore, newest first. */
    private void loadImages() {
        // Unlike the library, whose AlbumSelectActivity first shows the device's albums and opens
        // a second screen to pick images from one, this stub reads every image into one flat
        // checked list on this screen.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA},
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                images.add(new Image(cursor.getString(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }
}
