// Stand-in for AdColonyRewardListener of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). 
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
