/*
 * Carries one bus event: a tag from EventContants in Tagname plus an optional payload. Each
 * constructor fills only the fields it takes. Unset strings and jsonObject stay null and unset
 * ints stay 0, so a subscriber must read only the fields that match the tag. The fields are public
 * and mutable, so any holder can change them.
 */
package com.almetia.interviewer.event;

import org.json.JSONObject;

public class EventMessage {
       public String Tagname;
       public String one;
       public String two;
       public String three;
       public String four;

       //面试评价

       public int time_location;
       /**
        * These position ints, together with time_location, are set only by the nine-argument
        * constructor. Every other constructor leaves them at 0, which looks the same as a real
        * position 0.
        */
       public int education_position;
       public int workExperience_position;
       public int internshipExperience_position;
       public int companyNature_position;
       public int companyScale_position;


       public JSONObject jsonObject;


       public EventMessage(String tag_name) {
              Tagname = tag_name;
       }

       public EventMessage(String tag_name, JSONObject jsonObject) {
              Tagname = tag_name;
              this.jsonObject = jsonObject;
       }

       /**
        * The string constructors fill one, two, three and four from the left. For example, (tag,
        * "a", "b") sets one="a" and two="b" and leaves three and four null.
        */
       public EventMessage(String tag_name, String One) {
              Tagname = tag_name;
              this.one = One;
       }

       public EventMessage(String tag_name, String One, String Two) {
              Tagname = tag_name;
              this.one = One;
              this.two = Two;
       }
       public EventMessage(String tag_name, String One, String Two, String Three) {
              Tagname = tag_name;
              this.one = One;
              this.two = Two;
              this.three = Three;
       }
       public EventMessage(String tag_name, String One, String Two, String Three, String Four) {
              Tagname = tag_name;
              this.one = One;
              this.two = Two;
              this.three = Three;
              this.four = Four;
       }

       /**
        * Sets the six positions and the first two strings, and leaves three, four and jsonObject
        * null.
        */
       public EventMessage(String tag_name, int time_location, int education_position, int workExperience_position, int internshipExperience_position, int companyNature_position, int companyScale_position, String One, String Two) {
              Tagname = tag_name;
              this.time_location = time_location;
              this.education_position = education_position;
              this.workExperience_position = workExperience_position;
              this.internshipExperience_position = internshipExperience_position;
              this.companyNature_position = companyNature_position;
              this.companyScale_position = companyScale_position;
              this.one = One;
              this.two = Two;
       }
}
