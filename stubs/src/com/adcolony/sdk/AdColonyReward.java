// Stand-in for AdColonyReward of the AdColony SDK, which no registry serves (members keep the obfuscated names
// the adapter calls). 
package com.adcolony.sdk;

public class AdColonyReward {
}
