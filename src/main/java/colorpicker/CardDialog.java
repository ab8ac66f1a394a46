/*
 * Shows a card over an activity's window with an animated scrim and closes it on back press.
 * show() creates the content once through the factory, puts its view into the card, attaches the
 * full-screen layout to the container, registers with the host if there is one, and posts a
 * runnable to the layout. dismiss() unregisters, notifies the content, clears its back-links and
 * runs the animator in reverse; the end callback then detaches the views. The card, layout and
 * animator are each built on first use and reused across every later show and dismiss.
 */
package colorpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import backpress.BackPressHandler;
import ext.Extensions;
import app.ui.refresh.RunnableDispatcher;
import host.HostActivity;
import app.animation.FloatAnimator;
import app.animation.InsetsPaddingListener;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardDialog implements BackPressHandler {

    public interface DialogContentFactory {
        DialogContent createContent(ViewGroup parent);
    }

    public static final CardDialog NONE = null;

    /**
     * Black passed through changeAlpha with 0.5. It is the default currentScrim, which
     * applyProgress passes through changeAlpha again with the animation progress.
     */
    public static final int scrimColor = Extensions.changeAlpha(
            Color.BLACK, 0.5F
    );

    /**
     * Full-screen root that is added to the container. It keeps its dialog, so code holding only
     * this view can reach the owning CardDialog.
     */
    public static final class CardDialogLayout extends ConstraintLayout {

        public final CardDialog dialog;

        public CardDialogLayout(CardDialog dialog, Context context) {
            super(context);
            this.dialog = dialog;
        }

        public final CardDialog getDialog() {
            return dialog;
        }
    }

    public static final class CardDialogBuilder {

        public DialogContentFactory contentFactory;
        public final ViewGroup container;
        public final HostActivity host;

        public CardDialogBuilder(ViewGroup container, HostActivity host) {
            this.container = container;
            this.host = host;
        }

        /**
         * Throws when no content factory was set, so every built dialog has a factory for show().
         */
        public final CardDialog build() {
            DialogContentFactory contentFactory = this.contentFactory;
            if (contentFactory == null) {
                throw new RuntimeException("content not found");
            }
            return new CardDialog(container, host, contentFactory);
        }

        public final CardDialogBuilder setContentFactory(DialogContentFactory contentFactory) {
            this.contentFactory = contentFactory;
            return this;
        }

    }

    /**
     * Content placed inside the card. show and the end callback call createView repeatedly and
     * treat each result as the one content view. bindView runs only when the layout is being
     * attached to the container, and onDismiss runs on each dismiss.
     */
    public abstract static class DialogContent {
        /**
         * dismiss sets this to null, so after dismissal invokeDismissCallback does nothing.
         */
        public Function0<Unit> dismissCallback;
        public CardDialog dialog;

        public final void invokeDismissCallback() {
            Function0<Unit> dismissCallback = this.dismissCallback;
            if (dismissCallback != null) {
                dismissCallback.invoke();
            }
        }

        public abstract View createView();

        public void bindView() {

        }

        public void onShow() {

        }

        public void onDismiss() {

        }

    }

    public DialogContent content;
    // 窗口ViewGroup
    public final ViewGroup container;
    // 宿主窗口
    public final HostActivity host;
    // 内容API
    public final DialogContentFactory factory;
    public boolean enabled;
    // 是否可以响应返回键
    public boolean backPressEnabled;
    // 当前的遮罩层颜色，带透明度的
    public int currentScrim;
    public int cornerRadius;
    /**
     * Each is built on the first call to getCard, getLayout or getAnimator and then reused for the
     * dialog's life.
     */
    public final Lazy card;
    public final Lazy layout;
    // 动画控制类
    public final Lazy animator;
    public final Function0<Unit> dismissCallback;

    public CardDialog(ViewGroup container, HostActivity host, DialogContentFactory factory) {
        this.container = container;
        this.host = host;
        this.factory = factory;
        enabled = true;
        backPressEnabled = true;
        currentScrim = scrimColor;
        cornerRadius = 24;
        card = Extensions.lazy(new CardViewFactory(this));
        layout = Extensions.lazy(new CardLayoutFactory(this));
        animator = Extensions.lazy(new CardAnimatorFactory(this));
        dismissCallback = new DismissFunction(this);
    }

    public static final CardDialogBuilder with(Activity activity) {
        // Only a HostActivity gets dialog registration; any other activity yields a null host,
        // which show and dismiss check before use. The decor view becomes the container, so the
        // layout covers the whole window.
        Activity hostActivity = activity instanceof HostActivity ? activity : null;
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        return new CardDialogBuilder(decorView, (HostActivity) hostActivity);
    }

    public final void dismiss() {
        HostActivity host = this.host;
        if (host != null) {
            host.removeDialog(this);
        }
        DialogContent content = this.content;
        if (content != null) {
            content.onDismiss();
        }
        // The content's links are cleared only after onDismiss ran, so onDismiss can still use
        // them. The content object is kept, so the next show reuses it instead of calling the
        // factory again.
        DialogContent currentContent = this.content;
        if (currentContent != null) {
            currentContent.dismissCallback = null;
        }
        if (currentContent != null) {
            currentContent.dialog = null;
        }
        // Runs the animator in reverse. The views stay attached until the end callback sees
        // progress near 0.
        setShown(false);
    }

    public final void show() {
        HostActivity host = this.host;
        if (host != null) {
            host.addDialog(this);
        }
        DialogContent content = this.content;
        // Content is created only on the first show, with the layout passed as the parent.
        if (content == null) {
            content = factory.createContent(getLayout());
            this.content = content;
        }
        final View view = content.createView();
        final ViewParent parent = view.getParent();
        // The view is moved into the card only when the card is not already its parent. removeView
        // comes first because Android rejects adding a view that still has a parent. -1 and -2 are
        // MATCH_PARENT width and WRAP_CONTENT height.
        if (!(parent != null && parent.equals(getCard()))) {
            if (parent instanceof ViewManager) {
                ((ViewManager) parent).removeView(view);
            }
            getCard().addView(view, -1, -2);
        }
        final ViewParent parent2 = getLayout().getParent();
        // The attach branch runs only when the layout is not in the container, for example on the
        // first show or after the end callback detached it. A show while the layout is still
        // attached, such as during a reverse animation, skips bindView and the insets setup.
        if (!(parent2 != null && parent2.equals(container))) {
            if (parent2 instanceof ViewManager) {
                ((ViewManager) parent2).removeView(getLayout());
            }
            content.bindView();
            container.addView(getLayout(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            Extensions.applyWindowInsets(getLayout(), InsetsPaddingListener.EdgeInsets.DEFAULT);
            View layoutView = getLayout();
            // The layout starts INVISIBLE; the animator's start callback makes it VISIBLE after
            // the first progress is applied.
            if (layoutView.getVisibility() != View.INVISIBLE) {
                layoutView.setVisibility(View.INVISIBLE);
            }
        }
        // Deferred through the UI thread's queue, so it runs after this attach has completed.
        getLayout().post(new RunnableDispatcher(this, 1));
    }

    @Override
    public boolean onBackPressed() {
        // Consumes the back press only while back handling is enabled and the layout is on screen.
        // Otherwise it returns false so the host can handle the press.
        if (backPressEnabled && getLayout().isShown()) {
            dismiss();
            return true;
        }
        return false;
    }

    public final void setShown(boolean shown) {
        if (shown) {
            getAnimator().forward(true);
        } else {
            getAnimator().reverse(true);
        }
    }

    public final FloatAnimator getAnimator() {
        return (FloatAnimator) animator.getValue();
    }

    public final MaterialCardView getCard() {
        return (MaterialCardView) card.getValue();
    }

    public final CardDialogLayout getLayout() {
        return (CardDialogLayout) layout.getValue();
    }

    /**
     * Maps progress to visuals: the scrim alpha goes through changeAlpha, and the card moves by
     * (progress - 1) times its bottom. For a card whose bottom is 800 px, progress 0 gives
     * translationY -800 (moved up by its full bottom), 0.5 gives -400, and 1 gives 0, its laid-out
     * position.
     */
    public final void applyProgress(float progress) {
        getLayout().setBackgroundColor(Extensions.changeAlpha(
                currentScrim,
                progress
        ));
        getCard().setTranslationY((progress - 1) * getCard().getBottom());
    }
}
