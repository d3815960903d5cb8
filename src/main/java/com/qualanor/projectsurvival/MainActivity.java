/*
 * Hosts the Capacitor web bridge as the app's activity, adding no behaviour of its own.
 */
package com.qualanor.projectsurvival;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
