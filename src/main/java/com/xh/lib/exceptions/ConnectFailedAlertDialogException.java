package com.xh.lib.exceptions;

/**
 * 弹框提示网络问题的异常
 */
public class ConnectFailedAlertDialogException extends CustomException {

}
