/*
 * Bottom-anchored comment box. A caller builds it with build(), sets code, commentId and a
 * CommentAction through the chained setters, then shows it. onCreate inflates the input layout,
 * restores any draft saved under the "comment_cache" preference, and caps input at TEXT_COUNT
 * characters while updating a counter. It also opens the keyboard shortly after creation.
 * Submitting through the button or the keyboard's send/Enter hands the text to the CommentAction:
 * a reply when commentId is non-zero, a new comment otherwise. Dismissing saves the remaining text
 * as the draft and clears code, commentId and replyName, so the setters must be called again
 * before a reused dialog is shown.
 */
package com.welvonex.coindetail.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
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
import com.welvonex.common.utils.WeakHandler;
import com.welvonex.common.view.touchshake.OnThrottleClickListener;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.xh.lib.cache.PreferencesManager;
import com.xh.lib.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InputCommentCoinDialog extends AlertDialog {
    private Context mContext;
    private EditText etMsg;
    private TextView tvSubmit;
    /**
     * Target value passed unchanged to both CommentAction callbacks; reset to an empty string on
     * dismiss.
     */
    private String code = "";
    /**
     * Zero means a top-level comment; any other value makes submission call replyCommentAction
     * with it.
     */
    private int commentId = 0;
    private String replyName;
    private TextView tvTextCount;
    /**
     * Character limit used both to cut over-long input and as the denominator of the counter text.
     */
    private static int TEXT_COUNT = 500;
    private WeakHandler mHandler;
    private CommentAction mAction;

    protected InputCommentCoinDialog(Context context) {
        super(context, R.style.dialog_bond);
        mContext = context;
        // Sets pan mode on the host activity's window so the keyboard pans it instead of resizing
        // it; a non-Activity context skips this.
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_commentconi_input, null);
        etMsg = (EditText) view.findViewById(R.id.tv_comment);
        tvSubmit = (TextView) view.findViewById(R.id.tv_submit);
        tvTextCount = (TextView) view.findViewById(R.id.tv_text_count);
        // Draft left by the previous dismissal; placing the cursor at its end lets typing continue
        // after it.
        String cache = PreferencesManager.getString("comment_cache");

        if (!TextUtils.isEmpty(cache)) {
            etMsg.setText(cache);
            etMsg.setSelection(cache.length());
        }

        RxTextView.textChanges(etMsg).subscribe(new Observer<CharSequence>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CharSequence charSequence) {
                // Over-limit text is cut to the first TEXT_COUNT characters. For example, a
                // 520-character paste with the cursor at 520 is cut to 500, and the cursor is
                // clamped to min(520, 500) = 500. The setText call emits again with 500
                // characters, which then only refreshes the counter to "500/500".
                if (charSequence.length() > TEXT_COUNT) {
                    int selEnd = Math.max(0, Math.min(etMsg.getSelectionEnd(), TEXT_COUNT));
                    charSequence = charSequence.subSequence(0, TEXT_COUNT);
                    etMsg.setText((Editable) charSequence);
                    etMsg.setSelection(selEnd);
                }
                tvTextCount.setText(String.format("%s/%d", String.valueOf(charSequence.length()), TEXT_COUNT));
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // initComment uses etMsg and tvSubmit, so it must run after the findViewById calls above.
        initComment();
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = Utils.getWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Second subscription on the same field: the button is enabled for any non-empty text,
        // including whitespace-only text, which the click handler then ignores.
        RxTextView.textChanges(etMsg).subscribe(charSequence -> tvSubmit.setEnabled(!TextUtils.isEmpty(charSequence)));
        setView(etMsg);
        setContentView(view);
        // The draft is stored trimmed, or as empty when the field is empty. Because a successful
        // submit clears the field before dismissing, a sent comment never comes back as a draft.
        setOnDismissListener(dialog -> {
            if (TextUtils.isEmpty(etMsg.getText().toString())) {
                PreferencesManager.putString("comment_cache", "");
            } else {
                PreferencesManager.putString("comment_cache", etMsg.getText().toString().trim());
            }
            // Target fields are reset so a reused dialog does not keep posting to the previous
            // target.
            code = "";
            commentId = 0;
            replyName = null;
            InputMethodManager imm = (InputMethodManager) etMsg.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(etMsg.getApplicationWindowToken(), 0);

            }
        });
        mHandler = new WeakHandler();
        // Deferred by 100 ms instead of called inline, so the keyboard request runs after onCreate
        // has returned.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard();
            }
        }, 100);
    }

    /**
     * Factory used because the constructor is protected.
     */
    public static InputCommentCoinDialog build(Context context) {
        return new InputCommentCoinDialog(context);
    }

    /**
     * Chained setters, each returning this; the values are read at submit time, not when the
     * dialog is shown.
     */
    public InputCommentCoinDialog Code(String code) {
        this.code = code;
        return this;
    }

    public InputCommentCoinDialog commentId(int commentId) {
        this.commentId = commentId;
        return this;
    }

    public InputCommentCoinDialog replyName(String replyName) {
        this.replyName = replyName;
        return this;
    }

    public InputCommentCoinDialog action(CommentAction action) {
        this.mAction = action;
        return this;
    }

    @Override
    public void show() {
        // Gives the AlertDialog a text-accepting view before it is shown; what is actually
        // displayed is the layout set by setContentView in onCreate.
        setView(new EditText(mContext));
        super.show();
    }

    private void initComment() {
        etMsg.setImeOptions(EditorInfo.IME_ACTION_SEND);
        tvSubmit.setOnClickListener(new OnThrottleClickListener() {
            @Override
            public void onThrottleClick(View view) {
                // Blank or whitespace-only text is ignored and the dialog stays open.
                String msg = etMsg.getText().toString();
                if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) {
                    return;
                }
                // With no CommentAction set, nothing is sent and the text stays in the field.
                if (mAction != null) {
                    if (commentId == 0) {
                        mAction.commentAction(etMsg.getText().toString(), code);
                    } else {
                        mAction.replyCommentAction(etMsg.getText().toString(), code, commentId);
                    }
                    // Clearing before dismiss makes the dismiss listener store an empty draft.
                    etMsg.setText("");
                    dismiss();
                }
            }
        });
        etMsg.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Accepts the IME send action or an Enter key event; the event can be null for IME
                // actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String msg = etMsg.getText().toString();
                    if (TextUtils.isEmpty(msg) || TextUtils.isEmpty(msg.trim())) {
                        // Returns true even for blank text, so the action counts as handled
                        // although nothing is sent.
                        return true;
                    }
                    if (mAction != null) {
                        if (commentId != 0) {
                            mAction.replyCommentAction(etMsg.getText().toString(), code, commentId);
                        } else {
                            mAction.commentAction(etMsg.getText().toString(), code);
                        }
                        etMsg.setText("");
                        dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void showKeyboard() {
        // Focus flags are set before requestFocus so the field can take focus and the keyboard has
        // a target.
        etMsg.setFocusable(true);
        etMsg.setFocusableInTouchMode(true);
        etMsg.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(etMsg, 0);
    }


    /**
     * Both callbacks have empty bodies, so a subclass overrides only the one it needs; commentId
     * at submit time decides which one is called.
     */
    public static abstract class CommentAction {
        public void commentAction(String msg, String Code) {
        }

        public void replyCommentAction(String msg, String Code, int commentId) {
        }
    }

}
