/*
 * Version-update screen that binds a Presenter to its layout and sets up the shared action bar:
 * the back area closes the activity, the title is set and the share area is hidden.
 */
package com.melsaria.child.ui.common.setting;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityUpdateBinding;
import com.melsaria.child.ui.common.base.BaseActivity;

public class UpdateActivity extends BaseActivity {

  private LinearLayout back;
  private LinearLayout share;
  private TextView title;
  private ActivityUpdateBinding binding;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_update);
    binding.setPresenter(new Presenter());

    initActionBar();
  }

  /**
   * The layout must contain views with ids back, title and share; findViewById returns null for a
   * missing id and the following call would throw.
   */
  private void initActionBar() {
    back = (LinearLayout) findViewById(R.id.back);
    back.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    title = (TextView) findViewById(R.id.title);
    title.setText("更新版本");
    share = (LinearLayout) findViewById(R.id.share);
    share.setVisibility(View.GONE);
  }

  /**
   * Instances receive taps from the layout through the binding set in onCreate.
   */
  public class Presenter {
    public void toConfirm() {
    }
  }
}
