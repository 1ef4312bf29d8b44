// Stand-in for the AIR runtime's Java API (com.adobe.fre): see FREExtension.
package com.adobe.fre;

public class FREWrongThreadException extends Exception {
}
