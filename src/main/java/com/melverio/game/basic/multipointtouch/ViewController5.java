/*
 * Routes the game's multi-touch events to the down, up, secondary-pointer and move handlers
 * inherited from GameOnTouchMng.
 */
package com.melverio.game.basic.multipointtouch;

import android.view.MotionEvent;

import com.melverio.game.fishpredator.game.Game;
import com.melverio.game.fishpredator.game.GameOnTouchMng;

public class ViewController5 extends GameOnTouchMng {

    public ViewController5(Game game){
    	super(game);
    }


	@Override
	public void onTouch(MotionEvent event){
        // Masking drops the pointer-index bits, so a second finger's down or up matches
        // ACTION_POINTER_DOWN or ACTION_POINTER_UP. Outside touches and any other action, such as
        // cancel, are ignored.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                onActionDown(event);
                break;

            case MotionEvent.ACTION_UP:
                onActionUp(event);
                break;


            case MotionEvent.ACTION_POINTER_DOWN:
            	onActionPointer1Down(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onActionPointer1Up(event);
                break;

            case MotionEvent.ACTION_OUTSIDE:
            	break;


            case MotionEvent.ACTION_MOVE:
                onActionMove(event);
                break;
        }
	}

}
