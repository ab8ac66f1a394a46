package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zensatia.wallpaper.R;
import androidx.viewbinding.ViewBindings;

public final class ActivitySettingsBinding implements ViewBinding {
	public final ConstraintLayout rootView;
	public final SwitchMaterial animationSwitchView;
	public final TextView appVersionView;
	public final TextView copyright;
	/**
	 * Same object as rootView, because inflate passes the cast root in both positions.
	 */
	public final ConstraintLayout rootLayout;
	public final SeekBar updateDelaySeekBar;
	public final TextView updateDelayValueView;
	/**
	 * Takes fourteen arguments but assigns seven; the other seven are accepted and not stored.
	 */
	public ActivitySettingsBinding(ConstraintLayout rootView, ImageView animationIconView,
                                  TextView animationSummaryView, SwitchMaterial animationSwitchView, TextView animationTitleView,
                                  TextView appLabelView, ShapeableImageView appLauncherView, TextView appVersionView,
                                  TextView copyright,
                                  ConstraintLayout rootLayout, ImageView updateDelayIconView, SeekBar updateDelaySeekBar,
                                  TextView updateDelayTitleView, TextView updateDelayValueView) {
		this.rootView = rootView;
		this.animationSwitchView = animationSwitchView;
		this.appVersionView = appVersionView;
		this.copyright = copyright;
		this.rootLayout = rootLayout;
		this.updateDelaySeekBar = updateDelaySeekBar;
		this.updateDelayValueView = updateDelayValueView;
	}
	@Override
	public View getRoot() { return rootView; }
	public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
		View root = inflater.inflate(R.layout.activity_settings, null, false);
		// Written by each lookup before it searches, so it holds the failed id when control
		// reaches the throw.
		int id;
		ImageView animationIconView = (ImageView) ViewBindings.findChildViewById(root, id = R.id.animationIconView);
		if (animationIconView != null) {
			TextView animationSummaryView = (TextView) ViewBindings.findChildViewById(root, id = R.id.animationSummaryView);
			if (animationSummaryView != null) {
				SwitchMaterial animationSwitchView = (SwitchMaterial) ViewBindings.findChildViewById(root, id = R.id.animationSwitchView);
				if (animationSwitchView != null) {
					TextView animationTitleView = (TextView) ViewBindings.findChildViewById(root, id = R.id.animationTitleView);
					if (animationTitleView != null) {
						TextView appLabelView = (TextView) ViewBindings.findChildViewById(root, id = R.id.appLabelView);
						if (appLabelView != null) {
							ShapeableImageView appLauncherView = (ShapeableImageView) ViewBindings.findChildViewById(root, id = R.id.appLauncherView);
							if (appLauncherView != null) {
								TextView appVersionView = (TextView) ViewBindings.findChildViewById(root, id = R.id.appVersionView);
								if (appVersionView != null) {
									TextView copyright = (TextView) ViewBindings.findChildViewById(root, id = R.id.copyright);
									if (copyright != null) {
										ConstraintLayout rootLayout = (ConstraintLayout) root;
										ImageView updateDelayIconView = (ImageView) ViewBindings.findChildViewById(root, id = R.id.updateDelayIconView);
										if (updateDelayIconView != null) {
											SeekBar updateDelaySeekBar = (SeekBar) ViewBindings.findChildViewById(root, id = R.id.updateDelaySeekBar);
											if (updateDelaySeekBar != null) {
												TextView updateDelayTitleView = (TextView) ViewBindings.findChildViewById(root, id = R.id.updateDelayTitleView);
												if (updateDelayTitleView != null) {
													TextView updateDelayValueView = (TextView) ViewBindings.findChildViewById(root, id = R.id.updateDelayValueView);
													if (updateDelayValueView != null) {
														// Reached only after all twelve lookups returned
														// views, so every argument here is non-null.
														return new ActivitySettingsBinding(rootLayout,
                                                        animationIconView, animationSummaryView,
                                                        animationSwitchView, animationTitleView, appLabelView,
                                                        appLauncherView, appVersionView, copyright, rootLayout,
                                                        updateDelayIconView, updateDelaySeekBar,
                                                        updateDelayTitleView, updateDelayValueView);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// For example, if only updateDelayValueView is absent, eleven checks pass, id holds
		// R.id.updateDelayValueView, and the message ends with its resource name.
		String missingId = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
