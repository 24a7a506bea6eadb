// Stand-in for the ad-mediation SDK's provider manager (an ad service, not rebuilt here).
// Main only keeps and hands on the instance it is given; the stand-in never creates one.
package com.wamslib.manager;

public class ProviderManager {
}
