// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner, not served by any registry):
// gives a new Holder for each page the banner builds.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<VH> {

    VH createHolder();
}
