// Stand-in for the ads SDK (a service, not rebuilt here): it serves a blank ad at once, with no
// network.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
