/*
 * Holds twenty named int values read by field name, in two consecutive runs. The fields are public
 * static but not final, so javac does not inline them and any code may reassign them.
 */
package app.sydania.resources;

public abstract class StripeStyleRes {
    /**
     * The four Base-prefixed fields take consecutive values, 2132082978 to 2132082981.
     */
    public static int BaseStripe3DS2EditText = 2132082978;

    public static int BaseStripe3DS2TextInputLayout = 2132082979;

    public static int BaseStripe3DS2Theme = 2132082980;

    public static int BaseStripe3ds2ProgressTheme = 2132082981;

    /**
     * From here to the end the sixteen fields run consecutively from 2132083146 to 2132083161.
     */
    public static int Stripe3DS2ActionBar = 2132083146;

    public static int Stripe3DS2ActionBarButton = 2132083147;

    public static int Stripe3DS2Button = 2132083148;

    public static int Stripe3DS2Divider = 2132083149;

    public static int Stripe3DS2Divider_Vertical = 2132083150;

    public static int Stripe3DS2EditText = 2132083151;

    public static int Stripe3DS2FooterChevron = 2132083152;

    public static int Stripe3DS2FooterHeader = 2132083153;

    public static int Stripe3DS2FooterText = 2132083154;

    public static int Stripe3DS2FullScreenDialog = 2132083155;

    public static int Stripe3DS2HeaderTextViewStyle = 2132083156;

    public static int Stripe3DS2TextButton = 2132083157;

    public static int Stripe3DS2TextInputLayout = 2132083158;

    public static int Stripe3DS2TextViewStyle = 2132083159;

    public static int Stripe3DS2Theme = 2132083160;

    public static int Stripe3ds2ProgressTheme = 2132083161;
}
