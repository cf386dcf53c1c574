/*
 * Holds one named attribute value whose type code decides which slot is meaningful. Codes 900, 902
 * and 906 use the int slot, 901 and 905 the float slot, 903 the string and 904 the boolean. Every
 * constructor first sets integerValue to Integer.MIN_VALUE, floatValue to NaN and stringValue to
 * null as unset markers, then fills slots. The two Object-taking constructors go through setValue,
 * which casts by type code. toString renders the name, a colon and the value in the slot matching
 * the type.
 */
package app.text;


import app.compat.StringBuilders;

public class AttributeValue {
    public float floatValue;
    public int integerValue;
    public final String name;
    public String stringValue;
    public boolean booleanValue;
    public final int type;

    /**
     * Copies name, type and all four slots, so the unset markers written first are overwritten
     * with whatever the source held.
     */
    public AttributeValue(AttributeValue other) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = other.name;
        this.type = other.type;
        this.integerValue = other.integerValue;
        this.floatValue = other.floatValue;
        this.stringValue = other.stringValue;
        this.booleanValue = other.booleanValue;
    }

    /**
     * Type 901 widens the int into floatValue and leaves integerValue at MIN_VALUE; for example,
     * (n, 901, 3) stores 3.0f. Every other type, 905 included, stores the int in integerValue.
     */
    public AttributeValue(String name, int type, int value) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        if (type == 901) {
            this.floatValue = value;
        } else {
            this.integerValue = value;
        }
    }

    /**
     * Stores the float whatever the type code, so a non-float type would then print its untouched
     * slot.
     */
    public AttributeValue(String name, int type, float value) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        this.floatValue = value;
    }

    public AttributeValue(String name, int type, String value) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        this.stringValue = value;
    }

    public AttributeValue(String name, int type, boolean value) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        this.booleanValue = value;
    }

    /**
     * Leaves all slots at their unset markers and booleanValue at false.
     */
    public AttributeValue(String name, int type) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
    }

    public AttributeValue(String name, int type, Object value) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = name;
        this.type = type;
        setValue(value);
    }

    /**
     * Takes only name and type from the other value, not its data. Slots that setValue does not
     * fill stay at the unset markers.
     */
    public AttributeValue(AttributeValue other, Object value) {
        this.integerValue = Integer.MIN_VALUE;
        this.floatValue = Float.NaN;
        this.stringValue = null;
        this.name = other.name;
        this.type = other.type;
        setValue(value);
    }

    /**
     * The cast must match the type, otherwise a ClassCastException is thrown. A null value throws
     * on unboxing for every numeric or boolean type, while 903 stores null as is. Unknown type
     * codes ignore the value.
     */
    public final void setValue(Object value) {
        switch (this.type) {
            case 900:
            case 906:
                this.integerValue = ((Integer) value).intValue();
                return;
            case 901:
            case 905:
                this.floatValue = ((Float) value).floatValue();
                return;
            case 902:
                this.integerValue = ((Integer) value).intValue();
                return;
            case 903:
                this.stringValue = (String) value;
                return;
            case 904:
                this.booleanValue = ((Boolean) value).booleanValue();
                return;
            default:
                return;
        }
    }

    @Override
    public final String toString() {
        // Types without a case below, 906 included, print the name followed by ????.
        String prefix = this.name + ':';
        switch (this.type) {
            case 900:
                StringBuilder intBuilder = StringBuilders.builderOf(prefix);
                intBuilder.append(this.integerValue);
                return intBuilder.toString();
            case 901:
                StringBuilder floatBuilder = StringBuilders.builderOf(prefix);
                floatBuilder.append(this.floatValue);
                return floatBuilder.toString();
            case 902:
                StringBuilder colorBuilder = StringBuilders.builderOf(prefix);
                // Pads to at least eight hex digits and keeps the last eight. For example,
                // 0xFF00FF gives "ff00ff", then "00000000ff00ff", then "00ff00ff", printed as
                // name:#00ff00ff. A negative value such as -1 is already "ffffffff".
                String hexString = "00000000" + Integer.toHexString(this.integerValue);
                colorBuilder.append("#" + hexString.substring(hexString.length() - 8));
                return colorBuilder.toString();
            case 903:
                StringBuilder textBuilder = StringBuilders.builderOf(prefix);
                textBuilder.append(this.stringValue);
                return textBuilder.toString();
            case 904:
                StringBuilder booleanBuilder = StringBuilders.builderOf(prefix);
                booleanBuilder.append(Boolean.valueOf(this.booleanValue));
                return booleanBuilder.toString();
            case 905:
                StringBuilder otherFloatBuilder = StringBuilders.builderOf(prefix);
                otherFloatBuilder.append(this.floatValue);
                return otherFloatBuilder.toString();
            default:
                return prefix + "????";
        }
    }
}
