package com.amap.api.navi;

import com.amap.api.maps.model.Poi;

import java.util.List;

/** Stand-in for the AMap navigation SDK's AmapNaviParams: what AmapNaviPage shows. */
public class AmapNaviParams {
    final Poi start;
    final List<Poi> ways;
    final Poi end;
    final AmapNaviType naviType;
    final AmapPageType pageType;

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType) {
        this(start, ways, end, naviType, null);
    }

    public AmapNaviParams(Poi start, List<Poi> ways, Poi end, AmapNaviType naviType, AmapPageType pageType) {
        this.start = start;
        this.ways = ways;
        this.end = end;
        this.naviType = naviType;
        this.pageType = pageType;
    }

    /**
     * The flag is ignored here; in the AMap SDK it switches the page's built-in voice.
     */
    public void setUseInnerVoice(boolean useInnerVoice) {}
}
