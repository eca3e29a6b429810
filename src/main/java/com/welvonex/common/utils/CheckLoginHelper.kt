/*
 * Runs an action only for a logged-in user, as reported by UserCenter.isLogin, and otherwise
 * steers the user to NewLoginActivity. The goLogin variants only open the login screen or a
 * prompt, and the action is not run after login. The check and checkWithDialog variants go through
 * one of two checkInternal methods. These start login for a result and run the lambda or
 * LoginCallback only on RESULT_OK. checkWithDialog shows a prompt first, while check starts login
 * at once. Every entry does nothing for a finishing or destroyed Activity, and the Fragment
 * overloads use requireActivity, which throws when the fragment is not attached.
 */
package com.welvonex.common.utils

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.welvonex.R
import com.welvonex.common.activityresult.ActivityResultHelper
import com.welvonex.common.activityresult.ActivityResultInfo
import com.welvonex.login.ui.NewLoginActivity
import com.welvonex.login.utils.UserCenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class CheckLoginHelper() {

    /**
     * Runs method at once when logged in; otherwise it only shows the prompt, and method is not
     * run even if the user then logs in.
     */
    fun goLoginWithDialog(context:Activity, method: () -> Unit){
        if (context.isDestroyed || context.isFinishing) return
        if (UserCenter.isLogin()){
            method.invoke()
        }else{
            showDialog(context)
        }
    }

    /**
     * Same flow as the lambda overload; a null action is skipped silently when logged in.
     */
    fun goLoginWithDialog(context:Activity, action: LoginAction?){
        if (context.isDestroyed || context.isFinishing) return
        if (UserCenter.isLogin()){
            action?.onLoginAction()
        }else{
            showDialog(context)
        }
    }

    /**
     * Opens the login screen directly with no prompt; the action is not queued for after login.
     */
    fun goLogin(context:Activity, action: LoginAction?){
        if (context.isDestroyed || context.isFinishing) return
        if (UserCenter.isLogin()){
            action?.onLoginAction()
        }else{
            NewLoginActivity.go()
        }
    }

    /**
     * Prompt shared by the goLoginWithDialog overloads. Its positive button opens login through
     * NewLoginActivity.go() rather than for a result, so nothing runs afterwards. The negative
     * button has no handler of its own.
     */
    private fun showDialog(context:Activity){
        MaterialDialog.Builder(context!!)
            .content(context!!.getString(R.string.coin_need_to_login_to_use))
            .backgroundColor(context!!.resources.getColor(R.color.white))
            .contentColor(context!!.resources.getColor(R.color.main_text_color))
            .negativeColor(context!!.resources.getColor(R.color.main_text_color))
            .negativeText(context!!.getString(R.string.cancel))
            .positiveColor(context!!.resources.getColor(R.color.colorPrimary))
            .positiveText(context!!.getString(R.string.msg_login))
            .onPositive { dialog, which ->
                NewLoginActivity.go()
            }
            .build()
            .show()
    }

    /**
     * dialog为true：弹窗提示优先
     * false：登录优先
     */
    private fun checkInternal(context: Activity, isShowDialog: Boolean, method: () -> Unit) {
        // Nothing runs for a finishing or destroyed Activity, not even method when the user is
        // already logged in.
        if (context.isDestroyed || context.isFinishing) return
        if (!UserCenter.isLogin()) {
            if (isShowDialog) {
                MaterialDialog.Builder(context)
                    .content(context.getString(R.string.coin_need_to_login_to_use))
                    .backgroundColor(context.resources.getColor(R.color.white))
                    .contentColor(context.resources.getColor(R.color.main_text_color))
                    .negativeColor(context.resources.getColor(R.color.main_text_color))
                    .negativeText(context.getString(R.string.cancel))
                    .positiveColor(context.resources.getColor(R.color.colorPrimary))
                    .positiveText(context.getString(R.string.msg_login))
                    .onPositive { dialog, which ->
                        val intent = Intent(context, NewLoginActivity::class.java)
                        intent.putExtra("source", 0)
                        // Only a RESULT_OK result passes the filter, so backing out of login
                        // leaves method unrun. The other observer callbacks are empty, so errors
                        // and completion are dropped.
                        ActivityResultHelper(context).startForResult(intent).filter { it.resultCode == Activity.RESULT_OK }
                            .subscribe(object : Observer<ActivityResultInfo> {
                                override fun onComplete() {

                                }

                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: ActivityResultInfo) {
                                    method.invoke()
                                }

                                override fun onError(e: Throwable) {

                                }
                            })
                    }
                    .build()
                    .show()
            } else {
                // Login-first path: no prompt, and login opens straight away with the same result
                // handling as the dialog path.
                val intent = Intent(context, NewLoginActivity::class.java)
                intent.putExtra("source", 0)
                ActivityResultHelper(context).startForResult(intent).filter { it.resultCode == Activity.RESULT_OK }
                    .subscribe(object : Observer<ActivityResultInfo> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: ActivityResultInfo) {
                            method.invoke()
                        }

                        override fun onError(e: Throwable) {

                        }
                    })
            }
        } else {
            // Already logged in, so method runs synchronously before checkInternal returns.
            method.invoke()
        }
    }


    /**
     * The public lambda overloads only choose the flag: the WithDialog names pass true for prompt
     * first, and check passes false for login first.
     */
    fun checkWithDialog(context: Activity, method: () -> Unit) {
        checkInternal(context, true, method)
    }

    fun check(context: Activity, method: () -> Unit) {
        checkInternal(context, false, method)
    }

    fun checkWithDialog(context: Fragment, method: () -> Unit) {
        checkInternal(context.requireActivity(), true, method)
    }

    fun check(context: Fragment, method: () -> Unit) {
        checkInternal(context.requireActivity(), false, method)
    }


    /**
     * dialog为true：弹窗提示优先
     * false：登录优先
     */

    private fun checkInternal(context: Activity, isShowDialog: Boolean, callback: LoginCallback) {
        // Same flow as the lambda version, with success reported through onLoginSuccess. A
        // cancelled or failed login is never reported to the callback.
        if (context.isDestroyed || context.isFinishing) return
        if (!UserCenter.isLogin()) {
            if (isShowDialog) {
                MaterialDialog.Builder(context)
                    .content(context.getString(R.string.coin_need_to_login_to_use))
                    .backgroundColor(context.resources.getColor(R.color.white))
                    .contentColor(context.resources.getColor(R.color.main_text_color))
                    .negativeColor(context.resources.getColor(R.color.main_text_color))
                    .negativeText(context.getString(R.string.cancel))
                    .positiveColor(context.resources.getColor(R.color.colorPrimary))
                    .positiveText(context.getString(R.string.msg_login))
                    .onPositive { dialog, which ->
                        val intent = Intent(context, NewLoginActivity::class.java)
                        intent.putExtra("source", 0)
                        // Only RESULT_OK reaches onLoginSuccess; any other result ends without a
                        // callback.
                        ActivityResultHelper(context).startForResult(intent).filter { it.resultCode == Activity.RESULT_OK }
                            .subscribe(object : Observer<ActivityResultInfo> {
                                override fun onComplete() {

                                }

                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: ActivityResultInfo) {
                                    callback.onLoginSuccess()
                                }

                                override fun onError(e: Throwable) {

                                }
                            })
                    }
                    .build()
                    .show()
            } else {
                val intent = Intent(context, NewLoginActivity::class.java)
                intent.putExtra("source", 0)
                // Login-first path for callbacks: the screen opens at once with no prompt.
                ActivityResultHelper(context).startForResult(intent).filter { it.resultCode == Activity.RESULT_OK }
                    .subscribe(object : Observer<ActivityResultInfo> {
                        override fun onComplete() {

                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: ActivityResultInfo) {
                            callback.onLoginSuccess()
                        }

                        override fun onError(e: Throwable) {

                        }
                    })
            }
        } else {
            // Already logged in, so success is reported immediately and synchronously.
            callback.onLoginSuccess()
        }
    }


    /**
     * The callback overloads route to the LoginCallback checkInternal, with the same true or false
     * choice as the lambda overloads.
     */
    fun checkWithDialog(context: Activity, callback: LoginCallback) {
        checkInternal(context, true, callback!!)
    }

    fun check(context: Activity, callback: LoginCallback) {
        checkInternal(context, false, callback!!)
    }

    fun check(context: Fragment, callback: LoginCallback) {
        checkInternal(context.requireActivity(), false, callback!!)
    }

    fun checkWithDialog(context: Fragment, callback: LoginCallback) {
        checkInternal(context.requireActivity(), true, callback!!)
    }

}
