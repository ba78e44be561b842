package ultimate.milk.simulation.prank;

/**
 * Read when MainActivity and MyBeer initialise the ad SDKs.
 */
public class AppConstant {

	public static final String hash_Code="YOUR_MOBILECORE_HASH_CODE";  //hash code of your My apps Account in Mobilecore
	
	public static final String app_Id="YOUR_STARTAPP_APP_ID"; //app id of this app 
	public static final String account_Id="YOUR_STARTAPP_ACCOUNT_ID"; //account id of startapp account
}
