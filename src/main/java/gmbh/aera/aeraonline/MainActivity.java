/*
 * Declares an Android activity that adds nothing to the behaviour it inherits from Capacitor's
 * BridgeActivity.
 */
package gmbh.aera.aeraonline;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
