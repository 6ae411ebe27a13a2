/*
 * Builds, once at class load, a regular expression for NCNames: a name-start character followed by
 * any number of name characters, so the empty string and names with a colon never match.
 */
package oracle.mof.xmi;

import java.util.regex.Pattern;

/**
 * Utilities to manipulate valid xsd:NCName values
 */
 public final class XMLUtils
 {
   public static final String NC_NAME_START_CHAR;
   public static final String NC_NAME_CHAR;
   private static final Pattern NC_NAME;
    
   private XMLUtils()
   {
   }
   
   /**
    * Tells whether <code>name</code> is a valid NCName, according to the rules
    * described in the XML specification:
    * <span style="color: lightGrey">
    * http://www.w3.org/TR/xml11/#sec-common-syn and
    * http://www.w3.org/TR/REC-xml-names/#NT-NCName
    * </span>
    */
   public static boolean isValidNCName(String name)
   {
     // A null name is rejected without touching the pattern; matches requires the whole string to
     // fit, so "a1" passes and "1a" fails.
     return (name != null && NC_NAME.matcher(name).matches());
   }

   /**
    * Returns the body of a character class: each code point, '-', code point triple becomes a
    * range once wrapped in brackets.
    */
   private static String createNameStartCharPattern()
   {
     StringBuilder sb = new StringBuilder();

     // ASCII letters and underscore
     sb.append("A-Z_a-z");

     sb.appendCodePoint(0x00C0);
     sb.append('-');
     sb.appendCodePoint(0x00D6);
     sb.appendCodePoint(0x00D8);
     sb.append('-');
     sb.appendCodePoint(0x00F6);
     sb.appendCodePoint(0x00F8);
     sb.append('-');
     sb.appendCodePoint(0x02FF);
     sb.appendCodePoint(0x0370);
     sb.append('-');
     sb.appendCodePoint(0x037D);
     sb.appendCodePoint(0x037F);
     sb.append('-');
     sb.appendCodePoint(0x1FFF);
     sb.appendCodePoint(0x200C);
     sb.append('-');
     sb.appendCodePoint(0x200D);
     sb.appendCodePoint(0x2070);
     sb.append('-');
     sb.appendCodePoint(0x218F);
     sb.appendCodePoint(0x2C00);
     sb.append('-');
     sb.appendCodePoint(0x2FEF);
     sb.appendCodePoint(0x3001);
     sb.append('-');
     sb.appendCodePoint(0xD7FF);
     sb.appendCodePoint(0xF900);
     sb.append('-');
     sb.appendCodePoint(0xFDCF);
     sb.appendCodePoint(0xFDF0);
     sb.append('-');
     sb.appendCodePoint(0xFFFD);

     // Supplementary range [#x10000-#xEFFFF]
     sb.appendCodePoint(0x10000);
     sb.append('-');
     sb.appendCodePoint(0xEFFFF);

     return sb.toString();
   } 
   
   static
   {
     // The start set must be built first, since both NC_NAME_CHAR and the pattern are derived from
     // it; the name set adds hyphen, period, digits and a few combining ranges.
     NC_NAME_START_CHAR = createNameStartCharPattern();
     NC_NAME_CHAR =  NC_NAME_START_CHAR + "\\-.0-9\u00B7\u0300-\u036F\u203F-\u2040";
     NC_NAME = 
       Pattern.compile("[" + NC_NAME_START_CHAR +"][" + NC_NAME_CHAR + "]*");
   }
 }
