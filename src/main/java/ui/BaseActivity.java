package ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import app.binding.ActivityBaseBinding;
import colorpicker.CardDialog;
import host.HostActivity;

/**
 * Screen with the toolbar of activity_base; the subclass puts its own binding into the content root
 * with bindContent and names its options menu with getMenuId (0: none). Open card dialogs take the
 * back key first, the newest one first.
 */
public abstract class BaseActivity extends AppCompatActivity implements HostActivity {
    public ActivityBaseBinding baseBinding;
    public final ArrayList<CardDialog> dialogs = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract int getMenuId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseBinding = ActivityBaseBinding.inflate(getLayoutInflater());
        setContentView(baseBinding.getRoot());
        setSupportActionBar(baseBinding.toolBar);
    }

    public void bindContent(ViewBinding binding) {
        baseBinding.contentRoot.addView(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getMenuId() == 0) {
            return false;
        }
        getMenuInflater().inflate(getMenuId(), menu);
        return true;
    }

    @Override
    public void addDialog(CardDialog dialog) {
        dialogs.remove(dialog);
        dialogs.add(dialog);
    }

    @Override
    public void removeDialog(CardDialog dialog) {
        dialogs.remove(dialog);
    }

    @Override
    public void onBackPressed() {
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
