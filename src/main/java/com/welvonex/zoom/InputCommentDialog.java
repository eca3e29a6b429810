/*
 * A bottom dialog that collects one comment: build, then mediaId and action, are chained before
 * show. onCreate inflates the layout and wires the submit button and the keyboard's send key to
 * send. send passes the text and mediaId to the action, clears the field and dismisses. The
 * counter and the submit button's enabled state follow each edit through afterTextChanged, and
 * every dismiss hides the soft keyboard.
 */
package com.welvonex.zoom;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.welvonex.R;
import com.welvonex.common.view.touchshake.OnThrottleClickListener;
import com.xh.lib.utils.Utils;

/**
 * Bottom-anchored input for a comment on a community post. Sending hands the text and the post's
 * id (mediaId) to the action and closes the dialog; blank text is not sent. At most 500
 * characters.
 */
public class InputCommentDialog extends AlertDialog {
    /**
     * Enforced in afterTextChanged and shown in the counter as "n/500".
     */
    private static final int TEXT_COUNT = 500;

    private final Context mContext;
    private EditText etMsg;
    private TextView tvSubmit;
    private TextView tvTextCount;
    /**
     * Stays 0 unless mediaId is called, and is passed to the action unchanged as parentId.
     */
    private int mediaId;
    private CommentAction mAction;

    protected InputCommentDialog(Context context) {
        super(context, R.style.dialog_bond);
        mContext = context;
        // Sets the host activity's own window to pan for the keyboard instead of resizing; with a
        // context that is not an Activity this step is skipped.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    public static InputCommentDialog build(Context context) {
        return new InputCommentDialog(context);
    }

    public InputCommentDialog mediaId(int mediaId) {
        this.mediaId = mediaId;
        return this;
    }

    public InputCommentDialog action(CommentAction action) {
        this.mAction = action;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_community_comment, null);
        etMsg = view.findViewById(R.id.tv_comment);
        tvSubmit = view.findViewById(R.id.tv_submit);
        tvTextCount = view.findViewById(R.id.tv_text_count);
        tvTextCount.setText(String.format("%s/%d", 0, TEXT_COUNT));
        // Starts disabled because the field is empty. Any text, even spaces alone, enables it in
        // afterTextChanged, and send still rejects blank text.
        tvSubmit.setEnabled(false);
        etMsg.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Longer text is cut back to the limit.
                if (s.length() > TEXT_COUNT) {
                    // Deleting inside afterTextChanged fires the watcher again, and that pass sees
                    // exactly 500 characters and leaves the text alone. Example: pasting 12
                    // characters into 498 gives 510, and characters 500 to 509 are cut from the
                    // end of the text, wherever the paste landed.
                    s.delete(TEXT_COUNT, s.length());
                }
                tvTextCount.setText(String.format("%s/%d", s.length(), TEXT_COUNT));
                tvSubmit.setEnabled(s.length() > 0);
            }
        });
        etMsg.setImeOptions(EditorInfo.IME_ACTION_SEND);
        tvSubmit.setOnClickListener(new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View v) {
                send();
            }
        });
        etMsg.setOnEditorActionListener((tv, actionId, event) -> {
            // Sends on the IME send action or on a hardware Enter key event; returning true marks
            // the event as handled by this listener.
            if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                send();
                return true;
            }
            return false;
        });

        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // Width comes from Utils.getWidth, and the decor padding cleared above lets the content
        // reach the window's edges.
        lp.width = Utils.getWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        setOnDismissListener(dialog -> {
            // Runs on every dismiss, whether it came from send, the back key or a touch outside.
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(etMsg.getWindowToken(), 0);
            }
        });
        etMsg.requestFocus();
    }

    private void send() {
        String msg = etMsg.getText().toString();
        // A message of only spaces is not sent, but the action receives the untrimmed text. With
        // no action set, nothing happens and the dialog stays open.
        if (TextUtils.isEmpty(msg.trim()) || mAction == null) {
            return;
        }
        mAction.commentAction(msg, mediaId);
        // Cleared so that showing this same dialog again starts empty, with the counter back at
        // 0/500.
        etMsg.setText("");
        dismiss();
    }

    @Override
    public void show() {
        // An AlertDialog without a text view keeps the soft keyboard away from its window.
        setView(new EditText(mContext));
        super.show();
    }

    /**
     * Abstract with an empty default body, so a caller overrides only what it needs.
     */
    public static abstract class CommentAction {
        /**
         * parentId receives the mediaId set on the dialog.
         */
        public void commentAction(String content, int parentId) {
        }
    }
}
