/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package com.example.mfinity.wordsearch;

public class DataBindingInfo {

}
