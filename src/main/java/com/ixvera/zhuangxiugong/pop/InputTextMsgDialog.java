/*
 * Bottom-sheet dialog that collects one line of text and passes the trimmed text to an
 * OnTextSendListener. onCreateView inflates the layout, looks up the views and wires every
 * handler: the confirm button, the confirm area and the keyboard's send action each send the text
 * and close the dialog, while the barrage area only toggles a switch image. A layout listener
 * watches the soft keyboard and closes the dialog once the keyboard goes away. mLastDiff carries
 * the keyboard state between layout passes, and dismiss resets it.
 */
package com.ixvera.zhuangxiugong.pop;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvera.zhuangxiugong.R;
import com.flyco.dialog.widget.base.BottomBaseDialog;

import java.util.regex.Pattern;

public class InputTextMsgDialog extends BottomBaseDialog<InputTextMsgDialog> {
    private static final String TAG = InputTextMsgDialog.class.getSimpleName();
    private TextView confirmBtn;
    private EditText messageTextView;
    private OnTextSendListener mOnTextSendListener;
    private LinearLayout mBarrageArea;
    private LinearLayout mConfirmArea;
    /**
     * Last measured keyboard height in pixels. A value above zero means the keyboard was seen
     * open; dismiss sets it back to 0.
     */
    private int mLastDiff = 0;
    /**
     * On/off state of the barrage switch. It only chooses which slider image is drawn and is never
     * read when text is sent.
     */
    private boolean mDanmuOpen = false;
    private LinearLayout rlDlg;
    private InputMethodManager imm;
    private Context mContext;
    private final String reg = "[`~@#$%^&*()-_+=|{}':;,/.<>￥…（）—【】‘；：”“’。，、]";
    private Pattern pattern = Pattern.compile(reg);

    public InputTextMsgDialog(Context context) {
        super(context);
        mContext = context;
    }

    private String hint = "";

    @Override
    public View onCreateView() {

        // Every view field and the input manager are set only here, so any method that touches
        // them before this runs sees null.
        View inflate = View.inflate(mContext, R.layout.dialog_input_text, null);
        messageTextView = inflate.findViewById(R.id.et_input_message);
        confirmBtn = inflate.findViewById(R.id.confrim_btn);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes input of only spaces count as empty. For "  hi " the listener
                // receives "hi".
                String trim = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    // The listener is called before the dialog closes, so it must be registered
                    // through setmOnTextSendListener before any send.
                    mOnTextSendListener.onTextSend(trim);
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_LONG).show();
                }
                // Runs on both branches, so the field is cleared even after the empty-input toast.
                messageTextView.setText(null);
            }
        });
        final Button barrageBtn = inflate.findViewById(R.id.barrage_btn);
        mBarrageArea = inflate.findViewById(R.id.barrage_area);
        mBarrageArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDanmuOpen = !mDanmuOpen;
                if (mDanmuOpen) {
                    barrageBtn.setBackgroundResource(R.mipmap.barrage_slider_on);
                } else {
                    barrageBtn.setBackgroundResource(R.mipmap.barrage_slider_off);
                }
            }
        });
        messageTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Handles the IME Done action and a hardware Enter key-down. Enter key-up events
                // fall through to the final branch and are not consumed.
                if (actionId == EditorInfo.IME_ACTION_DONE || (keyEvent != null
                        && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    // This path tests the raw length, not the trimmed text, and it closes the
                    // dialog without calling the send listener.
                    if (messageTextView.getText().length() > 0) {
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_LONG).show();
                    }
                } else if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String trim = messageTextView.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        mOnTextSendListener.onTextSend(trim);
                        imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                        imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                        messageTextView.setText("");
                        dismiss();
                    } else {
                        Toast.makeText(mContext, "评论内容不能为空", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Returning false for other actions lets the EditText apply its default
                    // handling.
                    return false;
                }

                return true;
            }
        });
        mConfirmArea = inflate.findViewById(R.id.confirm_area);
        mConfirmArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = messageTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)) {
                    mOnTextSendListener.onTextSend(trim);
                    imm.showSoftInput(messageTextView, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                    messageTextView.setText("");
                    dismiss();
                } else {
                    Toast.makeText(mContext, "input can not be empty!", Toast.LENGTH_LONG).show();
                }
                messageTextView.setText(null);
            }
        });
        messageTextView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only logs and returns false, so every key still reaches the EditText.
                Log.d("My test", "onKey " + keyEvent.getCharacters());
                return false;
            }
        });
        rlDlg = inflate.findViewById(R.id.rl_outside_view);
        rlDlg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached to the outer area, so a tap that lands on it closes the
                // dialog unless the clicked id is the input panel's.
                if (view.getId() != R.id.rl_inputdlg_view) {
                    dismiss();
                }
            }
        });
        LinearLayout rlInput = inflate.findViewById(R.id.rl_inputdlg_view);
        rlInput.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                Rect rect = new Rect();
                getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The gap between the root height and the bottom of the visible frame gives the
                // keyboard height. For example, a root of 2000 with a visible bottom of 1200 gives
                // 800.
                int heightDifference = getWindow().getDecorView().getRootView().getHeight() - rect.bottom;
                // Dismisses only on a change from open to closed. With the example above, a later
                // pass where the visible bottom is 2000 gives 0 while mLastDiff is 800, so the
                // dialog closes.
                if (heightDifference <= 0 && mLastDiff > 0) {
                    dismiss();
                }
                // Stored after the check so the next pass compares against this one.
                mLastDiff = heightDifference;
            }
        });
        // A tap on the input panel itself also hides the keyboard and closes the dialog.
        rlInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imm.hideSoftInputFromWindow(messageTextView.getWindowToken(), 0);
                dismiss();
            }
        });
        return inflate;
    }

    public void setmOnTextSendListener(OnTextSendListener onTextSendListener) {
        mOnTextSendListener = onTextSendListener;
    }

    @Override
    public void setUiBeforShow() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Resetting here means the next time the dialog opens, a first layout pass with no
        // keyboard does not close it at once.
        mLastDiff = 0;
    }


    @Override
    public void show() {
        super.show();
    }

    public void setHint(String s) {
        // Before onCreateView has run the field is null, and the hint is silently dropped.
        if (messageTextView == null) {
            return;
        }
        messageTextView.setHint(s);
    }


    public interface OnTextSendListener {
        void onTextSend(String msg);
    }

}
