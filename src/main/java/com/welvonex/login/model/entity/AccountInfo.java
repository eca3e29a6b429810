/*
 * An empty serializable type with no fields or methods.
 */
package com.welvonex.login.model.entity;

import java.io.Serializable;

public class AccountInfo implements Serializable {


}
