package com.zalrelio.status.Guidebook;

public class Global {

	// Ad unit ids of the banner and the interstitial shown on the list screens.
	public static String bannerid = "ca-app-pub-0000000000000000/1000000000";
	public static String interid = "ca-app-pub-0000000000000000/2000000000";
}
