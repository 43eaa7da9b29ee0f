/*
 * Reuses AbsWXPayCallbackActivity unchanged under this package, declaring no members or overrides.
 */
package csg.wise.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity{}
