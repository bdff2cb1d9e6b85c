/*
 * Splits a non-negative whole number into decimal digits, filling an array from its last slot
 * backwards, either as digit values or as the characters '0' to '9'. Each step takes the remainder
 * against the next power of ten and returns where the written digits start. Slots before that
 * index keep whatever they held.
 */
package com.melverio.game.basic;

public class DigitUtil {
	// Writes the decimal digits of number right-aligned into digits; returns the index of the leading digit.
	public static int intToDigits(int number, int[] digits, int len){
		int lastdiv = 10;
		int divisor = 100;
		int sigle = 0;

		sigle = number % 10;
		digits[len - 1] = sigle;
		number -= sigle;

		int i = len - 2;
		// Stops when no higher digit remains or the array is full. For 405 with len 5 it writes 5,
		// 0, 4 into slots 4, 3, 2 and returns 2, while 0 writes only slot len-1.
		while (i >= 0 && number >= lastdiv) {
			sigle = number % divisor;
			digits[i] = sigle / lastdiv;
			number -= sigle;
			lastdiv = divisor;
			divisor *= 10;
			i--;
		}
		// A number with more digits than len loses its highest digits and reports index 0.
		if (i < 0) {
			return 0;
		}
		return  i+1 ;
	}


	public static int intToDigits(long number, int[] digits, int len) {
		 

		long lastdiv = 10;
		long divisor = 100;
		long sigle = 0;

		sigle = number % 10;
		digits[len - 1] = (int) sigle;
		number -= sigle;

		int i = len - 2;
		while (i >= 0 && number >= lastdiv) {
			sigle = number % divisor;
			digits[i] = (int) (sigle / lastdiv);
			number -= sigle;
			lastdiv = divisor;
			divisor *= 10;
			i--;
		}

		if (i < 0) {
			return 0;
		}
		return  i+1 ;
	}
	public static int intToDigits(int number, int[] digits){
		return intToDigits(number, digits, digits.length);
	}
	public static int intToDigits(long number, int[] digits){
		return intToDigits(number, digits, digits.length);
	}
	
	
	public static int intToChar(int number, char[] output) {
		int len = output.length;

		int lastdiv = 10;
		int divisor = 100;
		int sigle = 0;

		sigle = number % 10;
		int digitChar = '0' + sigle;
		output[len - 1] = (char) digitChar;
		number -= sigle;

		int i = len - 2;
		while (i >= 0 && number >= lastdiv) {
			sigle = number % divisor;
			output[i] = (char) ('0' + sigle / lastdiv);
			number -= sigle;
			lastdiv = divisor;
			divisor *= 10;
			i--;
		}

		if (i < 0) {
			return 0;
		}
		return  i+1  ;
	}
	
}
