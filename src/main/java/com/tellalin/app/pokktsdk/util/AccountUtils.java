package com.tellalin.app.pokktsdk.util;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.tellalin.app.pokktsdk.exceptions.TellalinException;
import com.tellalin.sdk.debugging.Logger;
import com.tellalin.sdk.helpers.DeviceInfo;

public class AccountUtils {

	/**
	 * getGoogleAccount(): Static method which returns the first Google account registered on the device.
	 *
	 * @return Account the first account of type "com.google", or null if there is none
	 */
	private static Account getGoogleAccount(AccountManager accountManager)
			throws TellalinException {
		try {
			Account[] accountList = accountManager
					.getAccountsByType("com.google");
			if (accountList.length > 0) {
				Account account = accountList[0];
				return account;
			}

			return null;
		} catch (Exception e) {
			Logger.printStackTrace(e);
			throw new TellalinException("Exception in getting accounts !");
		}
	}

	/**
	 * Returns "" when GET_ACCOUNTS is not granted or the lookup fails. Returns null when
	 * permission is granted but no Google account exists. Callers must handle both.
	 */
	public static String getAccountName(Context context) {
		String accountName = "";
		try {
			if (DeviceInfo.hasPermission(context,
					Manifest.permission.GET_ACCOUNTS)) {
				AccountManager accountManager = AccountManager.get(context);
				Account account = getGoogleAccount(accountManager);
				if (account == null) {
					return null;
				} else {
					accountName = account.name;
				}
			}
		} catch (Exception e) {
			Logger.printStackTrace(e);
		}

		return accountName;
	}

}
