/*
 * Exposes the MSDK WeChat entry activity, with all behavior inherited from BaseWXEntryActivity.
 */
package com.tencent.tmgp.djyx.wxapi;

import com.tencent.msdk.weixin.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {}
