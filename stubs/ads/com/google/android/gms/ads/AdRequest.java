// Stand-in for Google's ads SDK (an ad service, not served from a registry): only the members
// this app calls. No request goes anywhere.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
