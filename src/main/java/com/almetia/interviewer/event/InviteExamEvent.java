package com.almetia.interviewer.event;

/**
 * Posted once an interview invitation has been sent; type 1 is a successful invitation.
 */
public class InviteExamEvent {
       /**
        * Plain public field read by subscribers. Only 1 has a defined meaning.
        */
       public int type;

       public InviteExamEvent(int type) {
              this.type = type;
       }
}
