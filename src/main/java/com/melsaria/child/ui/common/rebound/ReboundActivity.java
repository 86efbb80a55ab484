/*
 * Shows a pop-up menu of four entries as soon as the activity is created and turns each tap into a
 * launch of the message-composing screen, then closes itself. The menu is built through a builder
 * bound to this activity, and the listener switches on the tapped index. Indices 0 and 3 open the
 * composer with no extra, while 1 and 2 pass a "fromType" extra of "photo" or "video".
 */
package com.melsaria.child.ui.common.rebound;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.melsaria.child.R;
import com.melsaria.child.ui.message.MessageNewActivity;

public class ReboundActivity extends AppCompatActivity {

  private PopMenu mPopMenu;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rebound);

    // The order of addMenuItem calls fixes the indices the listener switches on, so reordering
    // items changes which extra each entry sends.
    mPopMenu = new PopMenu.Builder().attachToActivity(this)
        .addMenuItem(new PopMenuItem("文字", getResources().getDrawable(R.drawable.add_record)))
        .addMenuItem(new PopMenuItem("照片", getResources().getDrawable(R.drawable.add_photo)))
        .addMenuItem(new PopMenuItem("视频", getResources().getDrawable(R.drawable.add_video)))
        .addMenuItem(new PopMenuItem("录音", getResources().getDrawable(R.drawable.add_audio)))
        .setOnItemClickListener(new PopMenuItemListener() {
          @Override public void onItemClick(PopMenu popMenu, int position) {
            switch (position) {
              case 0:
                startActivity(new Intent(ReboundActivity.this, MessageNewActivity.class));
                break;
              case 1:
                Intent intent = new Intent(ReboundActivity.this, MessageNewActivity.class);
                intent.putExtra("fromType", "photo");
                startActivity(intent);
                break;
              case 2:
                Intent intent1 = new Intent(ReboundActivity.this, MessageNewActivity.class);
                intent1.putExtra("fromType", "video");
                startActivity(intent1);
                break;
              case 3:
                startActivity(new Intent(ReboundActivity.this, MessageNewActivity.class));
                break;
              default:
                break;
            }
            // finish runs after every tap, unknown indices included, so this activity lives only
            // as long as its menu is open.
            finish();
          }
        })
        .build();

    mPopMenu.show();
  }
}
