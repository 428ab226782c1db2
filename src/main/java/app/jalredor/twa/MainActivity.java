/*
 * Declares an activity whose behavior all comes from Capacitor's BridgeActivity.
 */
package app.jalredor.twa;

import com.getcapacitor.BridgeActivity;

/**
 * The empty body overrides nothing, so nothing is changed or added.
 */
public class MainActivity extends BridgeActivity {}
