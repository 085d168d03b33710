/*
 * Defines an empty class that has no fields, methods or supertype.
 */
package com.almetia.interviewer.push;

public class MeizuTestReceiver{

}
