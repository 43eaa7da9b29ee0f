/*
 * Inherits all behaviour from AbsWXCallbackActivity unchanged, declaring no members or overrides.
 */
package csg.wise.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity{}
